package app.core.types.structure.member;

import fr.pcsoft.wdjava.core.types.WDChaine;

/** Describes a component parameter: its type, dimensions, flags and default value. */
public class ComponentDescriptor {
    public ComponentDescriptor(int type, int[] dimensions, int flags, WDChaine defaultValue) {
    }
}
