// Stand-in for the build-time side cutter's runtime part: the sides it cuts for.
package ru.justagod.cutter;

public enum GradleSide {
	CLIENT, SERVER
}
