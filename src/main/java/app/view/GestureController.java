package app.view;

/** The gesture under way on a zone: the zone it acts on and its direction (1: from the bottom). */
public class GestureController {
    public Object activeZone;
    public int direction;
}
