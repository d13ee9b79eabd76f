/*
 * Stand-in for the host framework's application: it holds what the host would hand the library,
 * the container data source, the named data sources and the marshallers. Whoever plays the host
 * (a test, the example) fills it through the setters.
 */
package bxm.app;

import bxm.omm.marshaller.IBxmMarshaller;
import bxm.omm.marshaller.factory.BxmMarshallerFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

public class Application {

	/** A named data source of the application, as getDataSource(name) hands it out. */
	public static class ApplicationDataSource {
		private final DataSource datasource;

		public ApplicationDataSource(DataSource datasource) {
			this.datasource = datasource;
		}

		public DataSource getDatasource() {
			return datasource;
		}
	}

	private DataSource containerDataSource;
	private final Map<String, ApplicationDataSource> dataSources = new ConcurrentHashMap<String, ApplicationDataSource>();
	private final Map<BxmMarshallerFactory.Marshaller, IBxmMarshaller> marshallers = new ConcurrentHashMap<BxmMarshallerFactory.Marshaller, IBxmMarshaller>();

	public DataSource getContainerDataSource() {
		return containerDataSource;
	}

	public void setContainerDataSource(DataSource containerDataSource) {
		this.containerDataSource = containerDataSource;
	}

	/** Null for a name the host did not register. */
	public ApplicationDataSource getDataSource(String name) {
		return dataSources.get(name);
	}

	public void setDataSource(String name, DataSource dataSource) {
		dataSources.put(name, new ApplicationDataSource(dataSource));
	}

	public IBxmMarshaller getMarshaller(BxmMarshallerFactory.Marshaller type) {
		return marshallers.get(type);
	}

	public void setMarshaller(BxmMarshallerFactory.Marshaller type, IBxmMarshaller marshaller) {
		marshallers.put(type, marshaller);
	}
}
