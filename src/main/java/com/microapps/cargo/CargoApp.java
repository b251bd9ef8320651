/*
 * Holds the cargo dependency graph in a static field; install must run before either cargo
 * fragment attaches, or component() throws NullPointerException.
 */
package com.microapps.cargo;

public final class CargoApp {

  public interface CargoDependencyGraph {
    CargoComponent cargoComponent();
  }

  private static CargoDependencyGraph graph;

  private CargoApp() {
  }

  public static void install(CargoDependencyGraph dependencyGraph) {
    graph = dependencyGraph;
  }

  static CargoComponent component() {
    return graph.cargoComponent();
  }
}
