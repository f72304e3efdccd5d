/*
 * Opens JDBC connections from settings parsed out of a connection-pool XML file, then uses them to
 * record a new file in three tables. A row goes into NFM_FILEINF, the storage's used size in
 * NFM_STORAGESPACE is raised, and a per-id count in NFM_FILEAMOUNT is kept. Each static method
 * opens its own connection through getConn and closes it itself, so a getAmount call made from
 * addFile runs on a second connection alongside the caller's. SQL errors are printed and
 * swallowed, except in getConn, which wraps them in a RuntimeException.
 */
package com.priravan.framework.nfm.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Conn {
	public Connection getConn(){
		File myFile = new File("");
		File f = null;
		try {
			 // The config file is found relative to the process's current working directory, taken
			 // as the canonical path of an empty-named File, using backslash separators.
			 f = new File(myFile.getCanonicalPath() +	"\\..\\webapps\\Njjx\\WEB-INF\\classes\\proxool-conf.xml");
		} catch (IOException e) {
			e.printStackTrace();
		}
		String originStr = "";
		String urlStr = "<driver-url>";
		String usernameStr = "<property name=\"user\" value=\"";
		String pwdStr = "<property name=\"password\" value=\"";
		String driverClassStr = "<driver-class>";
		String line = "" ;  	
		try {
			BufferedReader reader = new BufferedReader(new FileReader(f));
			line = reader.readLine();
			
			while (line != null) {
				originStr += line + "\n";
				line = reader.readLine();
			}
			reader.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Each value is the text between an opening marker and the next closing tag or quote.
		// Every marker must be present: otherwise indexOf returns -1 and substring throws. For
		// example, <property name="user" value="app"/> yields the user "app".
		String driver_url = originStr.substring(originStr.indexOf(urlStr) + urlStr.length(), originStr.indexOf("</driver-url>"));
		String user = originStr.substring(originStr.indexOf(usernameStr) + usernameStr.length(), originStr.indexOf("\"",originStr.indexOf(usernameStr)+usernameStr.length()));
		String password = originStr.substring(originStr.indexOf(pwdStr) + pwdStr.length(), originStr.indexOf("\"",originStr.indexOf(pwdStr)+pwdStr.length()));
		String driverClass = originStr.substring(originStr.indexOf(driverClassStr) + driverClassStr.length() ,originStr.indexOf("</driver-class>"));
		Connection conn = null;
		try {
			Class.forName(driverClass);
			conn = DriverManager.getConnection(driver_url, user, password);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
		return conn;
	}
	public static int getAmount(String fileamountId){
		Connection conn = new Conn().getConn();
		int amount = 0;
		try {
			PreparedStatement ps;
			ps = conn.prepareStatement("select * from NFM_FILEAMOUNT where id=?");
			ps.setString(1, fileamountId);
			ResultSet rs = ps.executeQuery();
			// If several rows share the id, the second column of the last row wins. No row, or an
			// SQL error, leaves the result at 0.
			while(rs.next()){
				amount = rs.getInt(2);
			}
			rs.close();
			ps.close();
			conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return amount;
	}
	public static void addAmount(int amount,String fileamountId){
		PreparedStatement ps_fm = null;
		Connection conn = new Conn().getConn();
		try {
			ps_fm = conn.prepareStatement("update NFM_FILEAMOUNT set amount=? where id=?");
			// Stores one more than the amount passed in, so callers pass the current count, not
			// the new one.
			ps_fm.setInt(1, amount+1);
			ps_fm.setString(2, fileamountId);
			ps_fm.executeUpdate();
			ps_fm.close();
			conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public static String addFile(String fileamountId, String fileSize,
			String fileFullName, String storageId) {
		String id = "";
		Connection conn = new Conn().getConn();
		try {
			PreparedStatement ps = conn
					.prepareStatement("insert into NFM_FILEINF (id,nfm_fileamount_id,filename,filesize) values(?,?,?,?)");
			// The new row's id is a random 32-character string from GetFileId, and it is also the
			// value returned on success.
			id = GetFileId.getGuid();
			ps.setString(1, id);
			ps.setString(2, fileamountId);
			ps.setString(3, fileFullName);
			ps.setString(4, fileSize);
			
			ps.executeUpdate();
			ps.close();
			Conn.getAmount(fileamountId);
		} catch (SQLException e) {
			e.printStackTrace();
			try {
				conn.close();
			} catch (SQLException e2) {
				e2.printStackTrace();
			}
			// An insert failure returns an empty string and skips the storage and count updates
			// below.
			return "";
		}
		try {
			int usespace = 0;
			PreparedStatement ps = conn
			.prepareStatement("select usespace from NFM_STORAGESPACE where id=?");
			ps.setString(1, storageId);
			ResultSet rs = ps.executeQuery();
			while(rs.next()){
			// usespace is stored as text, so with usespace "100" and fileSize "25" the row becomes
			// "125". Both values must parse as int, or a NumberFormatException escapes, since only
			// SQLException is caught.
			usespace = Integer.parseInt(rs.getString(1));
			}
			rs.close();
			ps.close();
			PreparedStatement ps2;
			ps2 = conn
			.prepareStatement("update NFM_STORAGESPACE set usespace=? where id=?");
			ps2.setString(1, (usespace + Integer.parseInt(fileSize))+"");
			ps2.setString(2, storageId);
			ps2.executeUpdate();
			ps2.close();
			} catch (SQLException e) {
			e.printStackTrace();
			}
		try {
			PreparedStatement ps = conn.prepareStatement("select * from NFM_FILEAMOUNT where id=?");
			ps.setString(1, fileamountId);
			ResultSet resultSet = ps.executeQuery();
			// A missing NFM_FILEAMOUNT row is created with amount 1 and the storage id; an
			// existing row gets its amount raised by one.
			if (!resultSet.next()) {
				PreparedStatement ps2 = conn
						.prepareStatement("insert into NFM_FILEAMOUNT (id, amount, storageid) values(?,?,?);");
				ps2.setString(1, fileamountId);
				ps2.setInt(2, 1);
				ps2.setString(3, storageId);
				ps2.executeUpdate();
				ps2.close();
			} else {
				int am = Conn.getAmount(fileamountId);
				PreparedStatement ps2;
				ps2 = conn
						.prepareStatement("update NFM_FILEAMOUNT set amount=? where id=?");
				ps2.setInt(1, am + 1);
				ps2.setString(2, fileamountId);
				ps2.executeUpdate();
				ps2.close();
			}
			ps.close();
			resultSet.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		return id;
	}
}
