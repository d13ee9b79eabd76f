/*
 * Obtains database connections from the running application and wraps commit, rollback and close
 * with logging. getContainerDataSource picks the container data source by context, and
 * getContainerDataSourceConnection builds on it, while getConnection looks up a data source by
 * name. Both connection getters log failures and return null rather than throwing. Of the three
 * transaction helpers, only commit passes its error on to the caller.
 */
package bxm.centercut.util;

import bxm.app.Application;
import bxm.container.ApplicationContainer;
import bxm.container.ApplicationContainerLoader;
import bxm.container.ApplicationContextTrace;
import bxm.container.LApplicationContext;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * データベース関連ユーティリティクラス<br>
 */
public class CcutDbUtil {
	
	private static Logger logger = LoggerFactory.getLogger(CcutDbUtil.class);

	/**
	 * アプリケーションコンテナのデータソースを取得する。<br>
	 * 
	 * @return データソース　アプリケーションコンテナから取得されるデータソース
	 * 
	 * @exception IllegalStateException 現在のアプリケーションが生成されていない場合
	 */
	public static DataSource getContainerDataSource() {

		DataSource datasource = null;

		// バッチの場合は、現在のアプリケーションから取得
		if (LApplicationContext.isBatchContext()) {
			Application app = ApplicationContextTrace.getCurrentApplication();

			if (app == null) {
				throw new IllegalStateException("The current application is not created.");
			}

			datasource = app.getContainerDataSource();

		} else {
			// Outside a batch context the data source comes from the current application container
			// rather than from the current application.
			ApplicationContainer container  = ApplicationContainerLoader.getCurrentApplicationContainer();
			if (container == null) {
				throw new IllegalStateException("The current application is not created.");
			}

			datasource = container.getDataSoruce();
		}

		return datasource;
	}
	
	/**
	 * アプリケーションコンテナから取得したデータソースから Connection を取得するメソッドです。
	 * @return Connection コネクションオブジェクト(取得に失敗した場合はnull)
	 */
	public static Connection getContainerDataSourceConnection() {
		Connection con 			= null;
		DataSource datasource 	= null;

		try {
			datasource 			= getContainerDataSource();
			// If getContainerDataSource throws IllegalStateException or getConnection fails, the
			// error is logged and con stays null, so callers must check for null before use.
			con 				= datasource.getConnection();
		} catch (Exception e) {
			logger.error("Failed to get Application Container Data Source Connection.", e);
		}

		return con;
	}
	
	/**
	 * Central cut対象データソースのコネクションを取得する。
	 * 
	 * @return コネクション　Central cut対象データソースからのコネクション(取得に失敗した場合はnull)
	 */
	public static final Connection getConnection(String dataSourceName) {

		Connection con 			= null;
		DataSource dataSource 	= null;
	
		// A failure anywhere in the lookup chain, including a null returned at any step, ends in
		// the catch below and the method returns null.
		try {
			// Central cutアプリケーションのデータソースを取得
			dataSource = ApplicationContextTrace.getCurrentApplication().getDataSource(dataSourceName).getDatasource();
			// コネクションを取得
			con = dataSource.getConnection();
		} catch (Exception e) {
			logger.error("Failed to get Data Source Connection.", e);
		}
		
		return con;
	}
	
	/**
	 * コミット処理です。<br>
	 * 例外が発生した場合はログに出力し、処理側へそのまま投げる。<br>
	 * 
	 * @param con	コネクション
	 * @throws SQLException コミットに失敗した場合
	 * 
	 */
	public static final void commit(Connection con) throws SQLException {

		// Errors are logged and rethrown, so the caller sees a failed commit. A null connection
		// throws a NullPointerException.
		try {
			con.commit();
		} catch (Exception e) {
			logger.error("Failed to Commit", e);
			throw e;
		}
		
	}
	
	/**
	 * ロールバック処理です。<br>
	 * 例外が発生した場合はログに出力し、処理側へは投げない。<br>
	 * 
	 * @param con	コネクション
	 * 
	 */
	public static final void rollback(Connection con) {

		try {
			// A null connection raises a NullPointerException here, which is caught and logged
			// like any other failure, so no exception reaches the caller.
			con.rollback();
		} catch (Exception e) {
			logger.error("Failed to Roll-Back", e);
		}
		
	}	
	/**
	 * クローズ処理です。<br>
	 * 例外が発生した場合はログに出力し、処理側へは投げない。<br>
	 * 
	 * @param con	コネクション
	 * 
	 */
	public static final void close(Connection con) {

		try {
			// As with rollback, any failure here, including a null connection, is only logged.
			con.close();
		} catch (Exception e) {
			logger.error("Failed to Close", e);
		}
		
	}
}
