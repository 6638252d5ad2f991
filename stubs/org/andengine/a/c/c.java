package org.andengine.a.c;

/** Stand-in for the AndEngine engine's SoundManager (the name is the stand-in's own). */
public class c {
}
