// Minecraft stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static Vec3 atCenterOf(BlockPos pos) {
		return new Vec3(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5);
	}

	public Vec3 add(double x, double y, double z) {
		return new Vec3(this.x + x, this.y + y, this.z + z);
	}

	public Vec3 multiply(double x, double y, double z) {
		return new Vec3(this.x * x, this.y * y, this.z * z);
	}

	public Vec3 scale(double factor) {
		return multiply(factor, factor, factor);
	}

	public double lengthSqr() {
		return x * x + y * y + z * z;
	}

	public double length() {
		return Math.sqrt(lengthSqr());
	}

	public Vec3 normalize() {
		return length() < 1.0E-5 ? ZERO : scale(1 / length());
	}
}
