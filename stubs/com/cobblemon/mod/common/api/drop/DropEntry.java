// Cobblemon stand-in.
package com.cobblemon.mod.common.api.drop;
public interface DropEntry {}
