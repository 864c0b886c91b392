// Stand-in for the Thermal Expansion mod's main class.
package thermalexpansion;

public class ThermalExpansion {
}
