// Stand-in for the maker's base library (BasicFML): easing curves from 0 to 1 over an alpha from 0 to 1.
package by.lanvinex.basicfml.math;

public abstract class Interpolation {

	/** Exponential ease-out of power 5: 1 - 2^(-5a), scaled so that it meets 1 at a = 1. */
	public static final Interpolation exp5Out = new Interpolation() {
		private final float floor = (float) Math.pow(2, -5);

		@Override
		public float apply(float alpha) {
			return 1 - ((float) Math.pow(2, -5 * alpha) - floor) / (1 - floor);
		}
	};

	public abstract float apply(float alpha);

	public float apply(float start, float end, float alpha) {
		return start + (end - start) * apply(alpha);
	}
}
