/* Stand-in for the server's PluginDescriptionFile: what plugin.yml says of the plugin. */
package org.bukkit.plugin;

import java.util.List;

public class PluginDescriptionFile {

	private final String name;
	private final String version;
	private final String author;

	public PluginDescriptionFile(String name, String version, String author) {
		this.name = name;
		this.version = version;
		this.author = author;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public List<String> getAuthors() {
		return List.of(author);
	}
}
