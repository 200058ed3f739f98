package cy.jdkdigital.jeistuff.compat;

/** The private values of Repurposed Structures' treasure map listing, exposed by its mixin. */
public interface MapListingValues {
	/**
	 * The jeistuff$ prefix keeps these methods from clashing with names in the target class.
	 */
	int jeistuff$emeraldCost();

	String jeistuff$displayName();

	int jeistuff$maxUses();

	int jeistuff$villagerXp();
}
