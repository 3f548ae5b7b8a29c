// Stand-in for FML's SideOnly marker (host: Minecraft 1.7.10 Forge/FML). Nothing is stripped by it here.
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
	Side value();
}
