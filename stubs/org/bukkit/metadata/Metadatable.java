// Stand-in for the Bukkit API's holder of metadata: values are kept per key and owning plug-in.
package org.bukkit.metadata;

import java.util.List;

import org.bukkit.plugin.Plugin;

public interface Metadatable {
    void setMetadata(String key, MetadataValue value);

    List<MetadataValue> getMetadata(String key);

    void removeMetadata(String key, Plugin owningPlugin);
}
