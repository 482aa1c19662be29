package app.filter.control.animation;

/** A control showing an animated image. */
public interface AnimationControl {
    void setParamAnimationImage(String parameter, int value);
}
