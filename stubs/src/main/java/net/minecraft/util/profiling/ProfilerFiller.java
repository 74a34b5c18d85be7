// Stand-in for the game's profiler; profiling is not rebuilt.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
	ProfilerFiller f_18554_ = new ProfilerFiller() {};
}
