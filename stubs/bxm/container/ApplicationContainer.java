/*
 * Stand-in for the host framework's application container; getDataSoruce is spelled as the
 * library calls it.
 */
package bxm.container;

import javax.sql.DataSource;

public class ApplicationContainer {
	private DataSource dataSource;

	public DataSource getDataSoruce() {
		return dataSource;
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}
}
