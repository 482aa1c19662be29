// Stand-in for the app's runtime: a background gradient.
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade { }
