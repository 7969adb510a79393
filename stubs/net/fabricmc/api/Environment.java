// Stand-in for the Fabric loader's environment annotation, which no registry here serves.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
