// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
	private final ResourceKey<? extends Registry<?>> registryKey;

	public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) {
		this.registryKey = registryKey;
	}

	/** Registers the value only while the event is for its registry. */
	@SuppressWarnings("unchecked")
	public <T> void register(ResourceKey<? extends Registry<T>> registry, Identifier name, Supplier<T> valueSupplier) {
		if (registry.equals(registryKey)) {
			Registry.register((Registry<T>) BuiltInRegistries.REGISTRY.getValue(registry), ResourceKey.create(registry, name),
				valueSupplier.get());
		}
	}
}
