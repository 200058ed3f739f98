// Cobblemon stand-in.
package com.cobblemon.mod.common.api.drop;
import java.util.*;
public record DropTable(List<DropEntry> getEntries) {}
