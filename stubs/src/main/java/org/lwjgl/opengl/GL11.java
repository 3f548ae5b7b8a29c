// Stand-in for LWJGL 2's GL11 (renderer): no OpenGL context here; state calls are recorded in the frame and
// the matrix calls move the frame's translation.
package org.lwjgl.opengl;

import standin.Frame;

public class GL11 {

	public static final int GL_BLEND = 3042;
	public static final int GL_TEXTURE_2D = 3553;
	public static final int GL_SRC_ALPHA = 770;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 771;

	public static void glColor4f(float red, float green, float blue, float alpha) {
		Frame.add("gl", String.format("color %s %s %s %s", red, green, blue, alpha), 0, 0, 0, 0, 0);
	}

	public static void glEnable(int cap) {
		Frame.add("gl", "enable " + cap, 0, 0, 0, 0, 0);
	}

	public static void glDisable(int cap) {
		Frame.add("gl", "disable " + cap, 0, 0, 0, 0, 0);
	}

	public static void glBlendFunc(int source, int destination) {
		Frame.add("gl", "blend " + source + " " + destination, 0, 0, 0, 0, 0);
	}

	public static void glPushMatrix() {
		Frame.push();
	}

	public static void glPopMatrix() {
		Frame.pop();
	}

	public static void glTranslatef(float x, float y, float z) {
		Frame.translate(x, y);
	}
}
