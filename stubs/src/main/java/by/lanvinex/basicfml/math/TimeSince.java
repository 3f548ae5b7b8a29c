// Stand-in for the maker's base library (BasicFML): counts the steps since it was last set to zero.
package by.lanvinex.basicfml.math;

public class TimeSince {

	private long time;

	public void increase() {
		time++;
	}

	public void setZero() {
		time = 0;
	}

	public long get() {
		return time;
	}

	public boolean isOver(long steps) {
		return time > steps;
	}
}
