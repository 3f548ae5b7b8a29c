// Stand-in for LWJGL 2's Mouse (input device): hands out the button presses and wheel movement the host was
// given, in screen coordinates.
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Deque;

public class Mouse {

	private static final Deque<int[]> presses = new ArrayDeque<>();
	private static int[] event;
	private static int wheel;

	public static void press(int x, int y, int button) {
		presses.add(new int[] { x, y, button });
	}

	public static void wheel(int delta) {
		wheel += delta;
	}

	public static boolean next() {
		event = presses.poll();
		return event != null;
	}

	public static int getEventX() {
		return event[0];
	}

	public static int getEventY() {
		return event[1];
	}

	public static int getEventButton() {
		return event[2];
	}

	public static boolean getEventButtonState() {
		return true;
	}

	public static int getDWheel() {
		int delta = wheel;
		wheel = 0;
		return delta;
	}
}
