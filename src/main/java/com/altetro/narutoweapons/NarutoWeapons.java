/*
 * Builds the mod's content through a loader-supplied Registrar and keeps each result as a supplier
 * in a static field, then hands the items to a creative-tab callback. register must run before any
 * supplier is read, since the fields stay null until then. The Chakra Blade part shares one static
 * list of pending bonus hits: onAttacked queues an entry when the attacker's main-hand item
 * carries the enchantment, and onServerTick applies or drops entries as their due tick passes.
 */
package com.altetro.narutoweapons;

import com.altetro.narutoweapons.block.ExplosiveTagBlock;
import com.altetro.narutoweapons.entity.ThrownBlade;
import com.altetro.narutoweapons.item.NinjaSwordItem;
import com.altetro.narutoweapons.item.ShinobiArmorItem;
import com.altetro.narutoweapons.item.ThrowingItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Shared content definitions: the mod's blocks, items, entity types and creative
 * tab entries, plus the delayed bonus damage of the Chakra Blade enchantment.
 */
public class NarutoWeapons {

    // --- Tunable values -----------------------------------------------------

    /** Ticks before a Chakra Blade's bonus damage lands. */
    public static final int CHAKRA_DELAY = 10;
    /** Bonus damage dealt per Chakra Blade level. */
    public static final float CHAKRA_DAMAGE_PER_LEVEL = 2.0F;
    /**
     * Highest Chakra Blade level, as in the enchantment's data; chakraLevel does not clamp to it.
     */
    public static final int CHAKRA_MAX_LEVEL = 2;

    /** Explosive Tag blast resistance. */
    public static final float EXPLOSIVE_TAG_RESISTANCE = 10.0F;

    // --- Content ------------------------------------------------------------

    public static Supplier<Block> EXPLOSIVE_TAG;
    public static Supplier<Item> EXPLOSIVE_TAG_ITEM;

    /**
     * Every supplier here is null until register assigns it, so calling get() on one earlier
     * throws a NullPointerException.
     */
    public static Supplier<Item> KATANA;
    public static Supplier<Item> ZAKUZABLADE;
    public static Supplier<Item> HYDAN_SCYTHE;
    public static Supplier<Item> CHIDORI;
    public static Supplier<Item> RASENGAN;
    public static Supplier<Item> KUNAI;
    public static Supplier<Item> SHURIKEN;

    public static Supplier<Item> SHINOBI_HELMET;
    public static Supplier<Item> SHINOBI_CHESTPLATE;
    public static Supplier<Item> SHINOBI_LEGGINGS;
    public static Supplier<Item> SHINOBI_BOOTS;

    public static Supplier<EntityType<ThrownBlade>> KUNAI_ENTITY;
    public static Supplier<EntityType<ThrownBlade>> SHURIKEN_ENTITY;

    /**
     * This is only a key. chakraLevel matches enchantment entries against it, so the enchantment
     * is found by id and not registered here.
     */
    public static final ResourceKey<Enchantment> CHAKRA_BLADE =
        ResourceKey.create(Registries.ENCHANTMENT, NarutoWeaponsMod.id("chakra_blade"));

    /**
     * The block is registered before its item because the item's factory calls
     * EXPLOSIVE_TAG.get(). That field must already be assigned whenever the registrar runs the
     * factory.
     */
    public static void register(Registrar registrar) {
        // Hardness 0 breaks instantly by hand.
        EXPLOSIVE_TAG = registrar.register(Registries.BLOCK, "explosive_tag",
            key -> new ExplosiveTagBlock(blockProperties(key)
                .mapColor(MapColor.WOOL)
                .sound(SoundType.WOOL)
                .strength(0F, EXPLOSIVE_TAG_RESISTANCE)
                .noOcclusion()
                // Explosive tag should not support any redstone connections
                .isRedstoneConductor((state, level, pos) -> false)
            ));
        EXPLOSIVE_TAG_ITEM = registrar.register(Registries.ITEM, "explosive_tag",
            key -> new BlockItem(EXPLOSIVE_TAG.get(), blockItemProperties(key)));

        // Both throwables share one builder and the ThrownBlade class; the projectile tells them
        // apart by comparing its own type to SHURIKEN_ENTITY.
        KUNAI_ENTITY = registrar.register(Registries.ENTITY_TYPE, "entitybulletkunai",
            key -> blade(key));
        SHURIKEN_ENTITY = registrar.register(Registries.ENTITY_TYPE, "entitybulletshuriken",
            key -> blade(key));

        KATANA = registrar.register(Registries.ITEM, "katana",
            key -> NinjaSwordItem.create(properties(key), 2000, 5F, -2.4F, false, 0F));
        ZAKUZABLADE = registrar.register(Registries.ITEM, "zakuzablade",
            key -> NinjaSwordItem.create(properties(key), 2000, 11F, -3.2F, false, 0F));
        HYDAN_SCYTHE = registrar.register(Registries.ITEM, "hydan_scythe",
            key -> NinjaSwordItem.create(properties(key), 2000, 16F, -2.4F, false, 0F));

        // Chidori and Rasengan take durability 0, which makes them unbreakable.
        CHIDORI = registrar.register(Registries.ITEM, "chidori",
            key -> NinjaSwordItem.create(properties(key), 0, 998F, -2.4F, true, 0F));
        // Rasengan is the only weapon here given a nonzero final argument, the shared knockback
        // constant.
        RASENGAN = registrar.register(Registries.ITEM, "rasengan",
            key -> NinjaSwordItem.create(properties(key), 0, 8F, -2.4F, true, NinjaSwordItem.RASENGAN_KNOCKBACK));

        // The entity type sits behind a lambda and is read only when the item needs it, so
        // building the item does not need KUNAI_ENTITY resolved yet.
        KUNAI = registrar.register(Registries.ITEM, "kunai",
            key -> new ThrowingItem(properties(key), () -> KUNAI_ENTITY.get()));
        SHURIKEN = registrar.register(Registries.ITEM, "shuriken",
            key -> new ThrowingItem(properties(key), () -> SHURIKEN_ENTITY.get()));

        SHINOBI_HELMET = registrar.register(Registries.ITEM, "shinobi_leaf_armor_armor_helmet",
            key -> ShinobiArmorItem.helmet(properties(key)));
        SHINOBI_CHESTPLATE = registrar.register(Registries.ITEM, "shinobi_leaf_armor_armor_chestplate",
            key -> ShinobiArmorItem.chestplate(properties(key)));
        SHINOBI_LEGGINGS = registrar.register(Registries.ITEM, "shinobi_leaf_armor_armor_leggings",
            key -> ShinobiArmorItem.leggings(properties(key)));
        SHINOBI_BOOTS = registrar.register(Registries.ITEM, "shinobi_leaf_armor_armor_boots",
            key -> ShinobiArmorItem.boots(properties(key)));
    }

    /** Adds every mod item to its creative tab. */
    public static void addToCreativeTabs(
        BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs
    ) {
        tabs.accept(CreativeModeTabs.COMBAT, KATANA);
        tabs.accept(CreativeModeTabs.COMBAT, ZAKUZABLADE);
        tabs.accept(CreativeModeTabs.COMBAT, HYDAN_SCYTHE);
        tabs.accept(CreativeModeTabs.COMBAT, CHIDORI);
        tabs.accept(CreativeModeTabs.COMBAT, RASENGAN);
        tabs.accept(CreativeModeTabs.COMBAT, KUNAI);
        tabs.accept(CreativeModeTabs.COMBAT, SHURIKEN);
        tabs.accept(CreativeModeTabs.COMBAT, SHINOBI_HELMET);
        tabs.accept(CreativeModeTabs.COMBAT, SHINOBI_CHESTPLATE);
        tabs.accept(CreativeModeTabs.COMBAT, SHINOBI_LEGGINGS);
        tabs.accept(CreativeModeTabs.COMBAT, SHINOBI_BOOTS);
        // The tag is the only entry outside the Combat tab, and it is the block's item that is
        // passed, not the block.
        tabs.accept(CreativeModeTabs.REDSTONE_BLOCKS, EXPLOSIVE_TAG_ITEM);
    }

    // --- Chakra Blade -------------------------------------------------------

    /** Chakra Blade bonus hits waiting for their due tick. */
    private static final List<PendingStrike> STRIKES = new ArrayList<>();

    /**
     * If the attacker's main-hand weapon is enchanted with Chakra Blade, schedules
     * the bonus damage to land after {@link #CHAKRA_DELAY} ticks.
     */
    public static void onAttacked(LivingEntity entity, DamageSource source) {
        // getEntity gives the causing entity, so for a thrown blade it is the thrower, and the
        // bonus depends on the thrower's main hand.
        if (!(source.getEntity() instanceof LivingEntity attacker)) return;
        // On client levels the method returns early, so strikes are queued only on the server,
        // whose game time sets the due tick.
        if (!(entity.level() instanceof ServerLevel level)) return;

        // The level is used unclamped, so a stack with a level above CHAKRA_MAX_LEVEL scales the
        // damage further.
        int chakra = chakraLevel(attacker.getMainHandItem());
        if (chakra > 0) {
            // With level 2 at game time 1000, this queues 4.0 damage due at tick 1010. Each
            // qualifying hit adds its own entry, so quick repeated hits stack.
            STRIKES.add(new PendingStrike(entity, CHAKRA_DAMAGE_PER_LEVEL * chakra,
                level.getGameTime() + CHAKRA_DELAY));
        }
    }

    /** Applies pending strikes that are due and drops those whose target is gone. */
    public static void onServerTick(MinecraftServer server) {
        // The explicit iterator lets entries be removed during the walk; removing through STRIKES
        // inside a for-each would throw ConcurrentModificationException.
        for (var it = STRIKES.iterator(); it.hasNext(); ) {
            PendingStrike strike = it.next();
            // Removed targets are dropped right away, so the list does not keep holding entities
            // that have left the world.
            if (!(strike.target.level() instanceof ServerLevel level) || strike.target.isRemoved()) {
                it.remove();
                continue;
            }
            // The check uses >= so that a strike still lands when its exact tick has passed; the
            // due time is compared to the target's current level.
            if (level.getGameTime() >= strike.due) {
                // The entry is removed before damage is dealt, so each strike lands at most once.
                it.remove();
                // A target that is dead but not yet removed gets nothing, and its entry is still
                // consumed.
                if (strike.target.isAlive()) {
                    // The generic source has no causing entity, so if this damage reaches
                    // onAttacked it returns at its first check and queues no further strike.
                    strike.target.hurtServer(level, level.damageSources().generic(), strike.damage);
                }
            }
        }
    }

    /** Returns the Chakra Blade level on a weapon, or 0 if none. */
    public static int chakraLevel(ItemStack stack) {
        // Returns the level of the first matching entry; a stack with no enchantments skips the
        // loop and yields 0.
        for (var entry : stack.getEnchantments().entrySet()) {
            if (entry.getKey().is(CHAKRA_BLADE)) {
                return entry.getIntValue();
            }
        }
        return 0;
    }

    // --- Helpers ------------------------------------------------------------

    private static EntityType<ThrownBlade> blade(ResourceKey<EntityType<?>> key) {
        // This is a half-block square hitbox tracked by clients within 4 chunks. An update
        // interval of 1 sends its position every tick, so fast blades render smoothly.
        return EntityType.Builder.<ThrownBlade>of(ThrownBlade::new, MobCategory.MISC)
            .sized(0.5F, 0.5F)
            .clientTrackingRange(4)
            .updateInterval(1)
            .build(key);
    }

    /**
     * Each factory receives its registry key and sets it on the properties, so the block or item
     * is built already carrying its own id.
     */
    private static BlockBehaviour.Properties blockProperties(ResourceKey<Block> key) {
        return BlockBehaviour.Properties.of().setId(key);
    }

    private static Item.Properties properties(ResourceKey<Item> key) {
        return new Item.Properties().setId(key);
    }

    private static Item.Properties blockItemProperties(ResourceKey<Item> key) {
        // useBlockDescriptionPrefix makes the item use the block's translation key, so the tag's
        // item and block show the same name.
        return new Item.Properties().setId(key).useBlockDescriptionPrefix();
    }

    /**
     * damage is already multiplied by level, and due is an absolute game tick, not a countdown.
     */
    private record PendingStrike(LivingEntity target, float damage, long due) {}
}
