// Stand-in for the Fabric loader's environment type, which no registry here serves.
package net.fabricmc.api;

public enum EnvType {
    /**
     * The Fabric loader also has SERVER.
     */
    CLIENT
}
