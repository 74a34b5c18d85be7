// Stand-in for the game's profiler.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
	ProfilerFiller f_18554_ = new ProfilerFiller() {};
}
