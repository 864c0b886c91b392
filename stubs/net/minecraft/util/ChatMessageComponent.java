// Stand-in for Minecraft's ChatMessageComponent: the text of a chat message.
package net.minecraft.util;

public class ChatMessageComponent {
	private final StringBuilder text = new StringBuilder();

	public ChatMessageComponent func_111079_a(String s) {
		text.append(s);
		return this;
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
