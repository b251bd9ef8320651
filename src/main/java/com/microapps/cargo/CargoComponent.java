/*
 * Dagger subcomponent that injects both cargo fragments with the cargo module's bindings.
 */
package com.microapps.cargo;

import dagger.Subcomponent;

@Subcomponent(modules = CargoModule.class)
public interface CargoComponent {

  void inject(LrStatusFragment fragment);

  void inject(FullTruckFragment fragment);
}
