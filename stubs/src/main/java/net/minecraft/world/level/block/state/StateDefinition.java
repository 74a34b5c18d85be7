// Stand-in for the game's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
	private final List<BlockState> states = new ArrayList<>();

	private StateDefinition(Block owner, List<Property<?>> properties) {
		List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>(List.of(Map.of()));
		for (Property<?> property : properties) {
			List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combo : combos)
				for (Comparable<?> value : property.m_6908_()) {
					Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
					m.put(property, value);
					next.add(m);
				}
			combos = next;
		}
		for (Map<Property<?>, Comparable<?>> combo : combos) states.add(new BlockState(owner, combo, states));
	}

	@SuppressWarnings("unchecked")
	public S m_61090_() { return (S) states.get(0); }

	public static class Builder<O, S> {
		private final Block owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(Block owner) { this.owner = owner; }

		/**
		 * Takes a repeated property, unlike the game's builder, which throws on a duplicate name.
		 */
		public Builder<O, S> m_61104_(Property<?>... add) { properties.addAll(Arrays.asList(add)); return this; }
		public StateDefinition<O, S> m_61101_() { return new StateDefinition<>(owner, properties); }
	}
}
