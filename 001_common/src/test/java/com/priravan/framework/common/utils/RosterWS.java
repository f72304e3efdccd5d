/*
 * Implements the test service by plain string building, formatting every date as yyyy-MM-dd.
 */
package com.priravan.framework.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RosterWS implements IRosterWS {
	private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

	public String describe(String team, Date day, Member leader, Member[] members, Date[] days, List<String> tags) {
		// Gives team, day and leader, then each member name and each date followed by a comma,
		// then the list's toString, e.g. A组 2024-05-01 王:李,赵,2024-05-02,[x, y].
		StringBuilder sb = new StringBuilder(team).append(' ').append(format.format(day)).append(' ').append(leader.getName()).append(':');
		for (Member m : members)
			sb.append(m.getName()).append(',');
		for (Date d : days)
			sb.append(format.format(d)).append(',');
		return sb.append(tags).toString();
	}

	public String today() {
		return format.format(new Date());
	}

	public String join(String[] names, List<String> tags) {
		// For {李, 赵} and [x, y] this gives 李,赵;[x, y].
		return String.join(",", names) + ";" + tags;
	}
}
