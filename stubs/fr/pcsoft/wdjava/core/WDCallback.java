// Stand-in for the app's runtime: a procedure called back with its arguments.
package fr.pcsoft.wdjava.core;

public class WDCallback {
    public void execute(WDObjet[] arguments) { }
}
