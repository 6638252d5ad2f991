package org.andengine.c;

/**
 * Stand-in for the AndEngine engine's IEntity (shrunk names). Every entity of the stand-in
 * extends its Entity, org.andengine.c.a_2, which the scene relies on.
 */
public interface b_2 {
}
