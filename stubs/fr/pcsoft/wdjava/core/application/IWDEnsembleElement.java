// Stand-in for the app's runtime: what a window belongs to (the project).
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement { }
