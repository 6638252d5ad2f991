package com.solnoza.happybird;

/**
 * The launcher activity. The game itself lives in MainActivityGinger; this name is the one the
 * manifest starts and the layouts read sceneWidth from.
 */
public class MainActivity extends MainActivityGinger {
}
