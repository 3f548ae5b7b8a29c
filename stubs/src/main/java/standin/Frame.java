// Part of the host stand-in (Minecraft 1.7.10 client): what the stand-in renderer was asked to draw since the
// last clear, in screen coordinates (the GL translation applied), so that a run can print a frame.
package standin;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class Frame {

	public static final List<Draw> draws = new ArrayList<>();
	private static final Deque<float[]> matrices = new ArrayDeque<>();
	private static float translateX, translateY;
	/** The texture bound last, to which textured rectangles belong. */
	public static String texture = "";

	public static void clear() {
		draws.clear();
	}

	public static void push() {
		matrices.push(new float[] { translateX, translateY });
	}

	public static void pop() {
		float[] top = matrices.pop();
		translateX = top[0];
		translateY = top[1];
	}

	public static void translate(float x, float y) {
		translateX += x;
		translateY += y;
	}

	public static void add(String kind, String text, float x, float y, float width, float height, int color, float... uv) {
		draws.add(new Draw(kind, text, x + translateX, y + translateY, width, height, color, uv));
	}

	public static class Draw {
		public final String kind, text;
		public final float x, y, width, height;
		public final int color;
		public final float[] uv;

		Draw(String kind, String text, float x, float y, float width, float height, int color, float[] uv) {
			this.kind = kind;
			this.text = text;
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			this.color = color;
			this.uv = uv;
		}

		@Override
		public String toString() {
			if (kind.equals("gl") || kind.equals("bind") || kind.equals("missing")) return kind + " " + text;
			StringBuilder line = new StringBuilder(kind + " " + number(x) + "," + number(y));
			if (width != 0 || height != 0) line.append(" " + number(width) + "x" + number(height));
			if (kind.equals("text") || kind.equals("fill")) line.append(String.format(" #%08x", color));
			if (uv.length > 0) line.append(" uv");
			for (float coordinate : uv) line.append(" " + number(coordinate));
			return text.isEmpty() ? line.toString() : line + " " + text;
		}

		private static String number(float value) {
			return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
		}
	}
}
