/*
 * Runs every inherited LoaderStartTest case after the NeoForge start.
 */
package com.altetro.narutoweapons;

import example.Launch;

import org.junit.jupiter.api.BeforeAll;

class NeoForgeStartTest extends LoaderStartTest {
	@BeforeAll
	static void start() {
		Launch.neoforge();
	}
}
