/*
 * Dagger subcomponent that injects HireFragment with the bus hire module's bindings.
 */
package com.microapps.bushire;

import dagger.Subcomponent;

@Subcomponent(modules = BusHireModule.class)
public interface BusHireComponent {

  void inject(HireFragment fragment);
}
