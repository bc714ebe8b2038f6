/*
 * Shared checks for both loader starts: a subclass runs one start in @BeforeAll and inherits every
 * test here. The registries and Launch's maps are static and filled by that start, while JUnit's
 * default per-method instances give each test its own MinecraftServer and overworld. Helpers find
 * items by path in the mod's namespace, add zombies at height 0 to the level, and build players
 * holding a stack, so in these tests the level's entity list holds only zombies and thrown blades.
 */
package com.altetro.narutoweapons;

import static org.junit.jupiter.api.Assertions.*;

import com.altetro.narutoweapons.entity.ThrownBlade;

import example.Launch;

import java.util.List;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.Test;

/** Each job through the game's steps, after the start of the loader that a subclass names. */
abstract class LoaderStartTest {
	private final MinecraftServer server = new MinecraftServer();
	private final ServerLevel level = server.overworld();

	private static Item item(String name) {
		return BuiltInRegistries.ITEM.getValue(NarutoWeaponsMod.id(name));
	}

	private LivingEntity zombie(double x, double z) {
		LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE, level);
		zombie.setPos(x, 0, z);
		level.addFreshEntity(zombie);
		return zombie;
	}

	/**
	 * The player is never added to the level, so ServerLevel.tick never ticks it and it is not in
	 * getEntities(); creative sets instabuild.
	 */
	private static Player holding(Level level, String name, int count, boolean creative) {
		Player player = new Player(level);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item(name), count));
		player.getAbilities().instabuild = creative;
		return player;
	}

	private static InteractionResult use(Level level, Player player) {
		return player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND);
	}

	/**
	 * The cast assumes the item sets a TooltipDisplay; without one, shows() is called on null and
	 * the test errors instead of failing cleanly.
	 */
	private static void assertUnbreakableWithHiddenLine(Item item) {
		assertFalse(((TooltipDisplay) item.properties().components.get(DataComponents.TOOLTIP_DISPLAY))
			.shows(DataComponents.UNBREAKABLE));
		assertTrue(item.properties().components.containsKey(DataComponents.UNBREAKABLE));
	}

	@Test
	void registersTheContentAndFillsTheCreativeTabs() {
		assertEquals("[naruto_weapons:explosive_tag]", BuiltInRegistries.BLOCK.keySet().toString());
		// Twelve items: the eleven combat tab entries plus the explosive tag's block item; the two
		// entity types are the kunai and shuriken blades.
		assertEquals(12, BuiltInRegistries.ITEM.keySet().size());
		assertEquals(2, BuiltInRegistries.ENTITY_TYPE.keySet().size());
		// The order is checked too, so it must match the order the combat tab's listener adds
		// them.
		assertEquals(List.of("katana", "zakuzablade", "hydan_scythe", "chidori", "rasengan", "kunai", "shuriken",
			"shinobi_leaf_armor_armor_helmet", "shinobi_leaf_armor_armor_chestplate", "shinobi_leaf_armor_armor_leggings",
			"shinobi_leaf_armor_armor_boots"), Launch.TABS.get(CreativeModeTabs.COMBAT).stream()
			.map(item -> BuiltInRegistries.ITEM.getKey(item.asItem()).path()).toList());
		assertEquals(List.of(item("explosive_tag")), Launch.TABS.get(CreativeModeTabs.REDSTONE_BLOCKS));
	}

	@Test
	void rendersBothBladesAsThrownItems() {
		for (String name : List.of("entitybulletkunai", "entitybulletshuriken")) {
			EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(NarutoWeaponsMod.id(name));
			assertInstanceOf(ThrownItemRenderer.class, Launch.renderers.get(type).create(new EntityRendererProvider.Context()));
		}
	}

	@Test
	void ninjaSwordsHitForTheirDamageAndWearOnePoint() {
		// Each row is name, attack damage and attack speed; every sword must also have 2000
		// durability.
		for (Object[] sword : new Object[][] {{"katana", 8F, -2.4F}, {"zakuzablade", 14F, -3.2F}, {"hydan_scythe", 19F, -2.4F}}) {
			Item.Properties properties = item((String) sword[0]).properties();
			assertEquals(List.of(sword[1], sword[2], 2000), List.of(properties.attackDamage, properties.attackSpeed, properties.maxDamage));
		}
		Player player = holding(level, "katana", 1, false);
		LivingEntity target = zombie(0, 1);
		player.attack(target);
		// A zombie starts at 20 health, so the katana's 8 leaves 12, and one hit wears one
		// durability point.
		assertEquals(List.of(12F, 1), List.of(target.getHealth(), player.getMainHandItem().getDamageValue()));
	}

	@Test
	void chidoriIsUsedUpByAHitUnlessTheAttackerIsCreative() {
		assertEquals(1001F, item("chidori").properties().attackDamage);
		assertUnbreakableWithHiddenLine(item("chidori"));
		LivingEntity mob = zombie(5, 5);
		mob.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item("chidori")));
		List<LivingEntity> attackers = List.of(holding(level, "chidori", 1, false), holding(level, "chidori", 1, true), mob);
		// Each attacker hits a fresh zombie at (0, 1); the mob shows that the cost applies to
		// non-player attackers too, so only the creative player keeps its chidori.
		attackers.forEach(attacker -> attacker.attack(zombie(0, 1)));
		assertEquals(List.of(0, 1, 0), attackers.stream().map(attacker -> attacker.getMainHandItem().getCount()).toList());
	}

	@Test
	void rasenganKnocksTheTargetAlongTheAttackersFacing() {
		assertEquals(11F, item("rasengan").properties().attackDamage);
		assertUnbreakableWithHiddenLine(item("rasengan"));
		Player player = holding(level, "rasengan", 1, true);
		LivingEntity south = zombie(0, 1);
		player.attack(south);
		// The push follows getLookAngle: 5 along +z at yaw 0, then 5 along -x after turning to yaw
		// 90.
		player.setYRot(90);
		LivingEntity west = zombie(-1, 0);
		player.attack(west);
		assertEquals(5, south.getDeltaMovement().z, 1e-6);
		assertEquals(-5, west.getDeltaMovement().x, 1e-6);
		// Neither zombie moves sideways: the south one's x and the west one's z must sum to zero.
		assertEquals(0, south.getDeltaMovement().x + west.getDeltaMovement().z, 1e-6);
	}

	@Test
	void fullShinobiSetGivesTwentyOneArmor() {
		LivingEntity wearer = zombie(0, 0);
		for (String piece : List.of("helmet", "chestplate", "leggings", "boots")) {
			Item armor = item("shinobi_leaf_armor_armor_" + piece);
			assertUnbreakableWithHiddenLine(armor);
			assertEquals(18, armor.properties().enchantable);
			wearer.setItemSlot(armor.properties().armorType.getSlot(), new ItemStack(armor));
		}
		// The four pieces together must give 21 armour points; how that splits per piece is not
		// checked.
		assertEquals(21, wearer.getArmorValue());
	}

	@Test
	void throwingSpawnsABladeOfItsTypeAndUsesOneUpUnlessCreative() {
		for (String name : List.of("kunai", "shuriken")) {
			// Three in hand: a throw must leave two and spawn a blade holding a single copy.
			Player player = holding(level, name, 3, false);
			assertEquals(InteractionResult.SUCCESS, use(level, player));
			ThrownBlade blade = (ThrownBlade) level.getEntities().get(level.getEntities().size() - 1);
			assertSame(BuiltInRegistries.ENTITY_TYPE.getValue(NarutoWeaponsMod.id("entitybullet" + name)), blade.getType());
			assertSame(item(name), blade.getItem().getItem());
			assertEquals(List.of(1, 2), List.of(blade.getItem().getCount(), player.getMainHandItem().getCount()));
			assertEquals(2, blade.getDeltaMovement().z, 1e-6);
		}
		// A creative throw keeps all three but still spawns a blade, so the level then holds three
		// blades, one per throw.
		Player creative = holding(level, "kunai", 3, true);
		use(level, creative);
		assertEquals(List.of(3, 3), List.of(creative.getMainHandItem().getCount(), level.getEntities().size()));
		// On a client-side level the throw still reports SUCCESS but neither spawns a blade nor
		// uses up the stack.
		Level client = new Level(true);
		Player onClient = holding(client, "kunai", 3, false);
		assertEquals(InteractionResult.SUCCESS, use(client, onClient));
		assertEquals(List.of(3, 0), List.of(onClient.getMainHandItem().getCount(), client.getEntities().size()));
	}

	@Test
	void bladesHurtAndPushWhatTheyHitAndAreGone() {
		// Thrown at speed 2: a kunai's base damage is ceil(2 x 5) = 10, a shuriken's ceil(2 x 6) = 12.
		for (int base = 10; base <= 12; base += 2) {
			// Each thrower stands at x = base with its target 1.5 along +z, so the kunai and
			// shuriken lanes stay 2 apart.
			Player player = holding(level, base == 10 ? "kunai" : "shuriken", 1, false);
			player.setPos(base, 0, 0);
			LivingEntity target = zombie(base, 1.5);
			use(level, player);
			server.tickServer();
			float damage = 20 - target.getHealth();
			// The accepted range is base to base + base / 2 + 1: 10 to 16 for the kunai and 12 to
			// 19 for the shuriken.
			assertTrue(damage >= base && damage <= base + base / 2 + 1, "damage " + damage);
			assertEquals(3, target.getDeltaMovement().z, 1e-6);
			assertEquals(0.1, target.getDeltaMovement().y, 1e-6);
		}
		// The stone at z 3 lies on the +z line to the zombie at z 5; after one tick the blade must
		// still be flying with vertical speed -0.05, then be gone within four more ticks with the
		// zombie unhurt.
		level.setBlock(new BlockPos(0, 1, 3), Blocks.STONE.defaultBlockState(), 3);
		LivingEntity behind = zombie(0, 5);
		use(level, holding(level, "kunai", 1, false));
		server.tickServer();
		assertEquals(-0.05, level.getEntities().get(level.getEntities().size() - 1).getDeltaMovement().y, 1e-9);
		for (int tick = 0; tick < 4; tick++) {
			server.tickServer();
		}
		assertEquals(20, behind.getHealth());
		assertTrue(level.getEntities().stream().noneMatch(ThrownBlade.class::isInstance));
	}

	/** Runs through the loader's damage and end-of-tick hooks. */
	@Test
	void chakraBladeStrikesTenTicksAfterTheHit() {
		Player player = holding(level, "katana", 1, false);
		// Level 2 of the chakra blade enchantment, looked up through the level's registries.
		player.getMainHandItem().enchant(level.registryAccess().getOrThrow(NarutoWeapons.CHAKRA_BLADE), 2);
		LivingEntity target = zombie(0, 1);
		// Three controls: a hit target, a hit target discarded before the strike is due, and one
		// hurt only by generic damage.
		LivingEntity removed = zombie(0, 2);
		LivingEntity unattacked = zombie(0, 3);
		player.attack(target);
		player.attack(removed);
		removed.discard();
		unattacked.hurtServer(level, level.damageSources().generic(), 1);
		// Nine ticks, so the strike is not due yet and the target still shows only the katana's 8.
		for (int tick = 1; tick < 10; tick++) {
			server.tickServer();
		}
		assertEquals(12, target.getHealth());
		// Twenty more ticks pass the tenth: the target ends at 8, 4 below, while the discarded one
		// stays at 12 and the unattacked one keeps 19 after its generic 1.
		for (int tick = 0; tick < 20; tick++) {
			server.tickServer();
		}
		assertEquals(List.of(8F, 12F, 19F), List.of(target.getHealth(), removed.getHealth(), unattacked.getHealth()));
	}

	@Test
	void explosiveTagGoesOffOnlyWithARedstoneSignal() {
		Block tag = ((BlockItem) item("explosive_tag")).getBlock();
		// Six blocks along x: the blast at the tag's centre (0.5, 0.5, 0.5) has power 4, so at
		// about 5.55 away ServerLevel.explode deals about 12.2.
		LivingEntity nearby = zombie(6, 0);
		level.setBlock(BlockPos.ZERO, tag.defaultBlockState(), 3);
		assertSame(tag, level.getBlockState(BlockPos.ZERO).getBlock());
		assertEquals(20, nearby.getHealth());
		// A neighbour that powers the tag sets it off; so does placing a tag where it is powered.
		level.setBlock(new BlockPos(1, 0, 0), Blocks.REDSTONE_BLOCK.defaultBlockState(), 3);
		assertNull(level.getBlockState(BlockPos.ZERO));
		assertTrue(nearby.getHealth() < 20);
		level.setBlock(new BlockPos(2, 0, 0), tag.defaultBlockState(), 3);
		assertNull(level.getBlockState(new BlockPos(2, 0, 0)));
	}
}
