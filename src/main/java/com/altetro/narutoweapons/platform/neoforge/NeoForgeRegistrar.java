/*
 * Implements Registrar by creating one DeferredRegister per registry key on first use and queuing
 * each entry's factory on it.
 */
package com.altetro.narutoweapons.platform.neoforge;

import com.altetro.narutoweapons.NarutoWeaponsMod;
import com.altetro.narutoweapons.Registrar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * {@link Registrar} backed by one {@link DeferredRegister} per registry.
 */
public class NeoForgeRegistrar implements Registrar {
	/**
	 * LinkedHashMap keeps registers in first-use order, which is the order they are attached to
	 * the bus.
	 */
	private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();

	@Override
	@SuppressWarnings("unchecked")
	public <R, T extends R> Supplier<T> register(final ResourceKey<? extends Registry<R>> registry, final String name, final Function<ResourceKey<R>, T> factory) {
		// The unchecked cast holds because each register is created for the same registry key it
		// is stored under.
		final DeferredRegister<R> register = (DeferredRegister<R>) registers.computeIfAbsent(
				registry, r -> DeferredRegister.create(registry, "naruto_weapons"));
		final ResourceKey<R> key = ResourceKey.create(registry, NarutoWeaponsMod.id(name));
		// The factory runs later, when the registry is filled, and receives the full key built
		// above.
		return register.register(name, () -> factory.apply(key));
	}

	/**
	 * Registers created after this call are not attached to the bus.
	 */
	public void register(final IEventBus modBus) {
		registers.values().forEach(register -> register.register(modBus));
	}
}
