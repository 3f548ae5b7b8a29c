// Stand-in for the build-time side cutter's runtime part: marks code kept for one side only; nothing is cut here.
package ru.justagod.cutter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface GradleSideOnly {
	GradleSide value();
}
