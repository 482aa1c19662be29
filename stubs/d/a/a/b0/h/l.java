// Stand-in for the app's runtime: a control frame (border), as the style setters take it.
package d.a.a.b0.h;

public class l { }
