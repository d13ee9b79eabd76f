/*
 * Stand-in for the host framework's container loader: the host sets the current container.
 */
package bxm.container;

public class ApplicationContainerLoader {
	private static volatile ApplicationContainer currentContainer;

	public static ApplicationContainer getCurrentApplicationContainer() {
		return currentContainer;
	}

	public static void setCurrentApplicationContainer(ApplicationContainer container) {
		currentContainer = container;
	}
}
