// Stand-in for Minecraft's ItemStack: a stack of items, here without contents.
package net.minecraft.item;

public class ItemStack {
}
