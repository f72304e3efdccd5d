package com.priravan.framework.wims.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * SQL Server 表值函数 f_getJbqjts / f_getJdjbts 在 H2 中的实现（schema-wims.sql 中以 CREATE ALIAS 注册）。
 * 按人员从 WIMS_KQB（已审批通过 status='4'、未删除）与 OMS_PERSON 计算，日期参数为 yyyy-MM-dd 的起止日期。
 * 请假类别 qjlb：1 调休、2 婚假、3 产假、4 丧假、5 计划生育假、6 婚产假、7 病假、8 事假，其余为其他；
 * 加班类别 jblb：3、4 折 0.5 天调休，5、6、7 折 1 天（同 KQSHBO），节假日加班为 1、2、6、7（同 WimsKqcxDao）。
 */
public class KqTableFunctions {

	private static String qj(String qjlb, String name) {
		return "coalesce(sum(case when k.kqlx = '2' and k.qjlb = '" + qjlb + "' then k.qjts end), 0) as " + name + ", ";
	}

	/**
	 * 加班请假汇总：ID, REALNAME, POSITIONNAME, 各类请假天数, BYJB 本期加班折算天数, JBLJ 调休结余, JBRQ 加班日期, TXRQ 调休日期
	 */
	public static ResultSet getJbqjts(Connection conn, String kssj, String jssj) throws SQLException {
		String sql = "select p.id, p.realname, coalesce(p.positionname, '') as positionname, "
				+ qj("1", "tiaoxiu") + qj("2", "hunjia") + qj("3", "chanjia") + qj("4", "sangjia")
				+ qj("5", "jhsyj") + qj("6", "hcj") + qj("7", "bingjia") + qj("8", "shijia")
				+ "coalesce(sum(case when k.kqlx = '2' and (k.qjlb is null or k.qjlb not in ('1','2','3','4','5','6','7','8')) then k.qjts end), 0) as qita, "
				+ "coalesce(sum(case when k.kqlx = '1' and k.jblb in ('3','4') then 0.5 when k.kqlx = '1' and k.jblb in ('5','6','7') then 1 end), 0) as byjb, "
				+ "(select max(t.txjy) from wims_kq_txjyb t where t.personid = p.id) as jblj, "
				+ "group_concat(case when k.kqlx = '1' then k.jbrq end separator ',') as jbrq, "
				+ "group_concat(case when k.kqlx = '2' and k.qjlb = '1' then k.qjrq end separator ',') as txrq "
				+ "from oms_person p left join (select * from WIMS_KQB where status = '4' and isdelete = '0') k on k.createperson = p.id "
				+ "and ((k.kqlx = '1' and left(k.jbrq, 10) between ? and ?) or (k.kqlx = '2' and left(k.kssj, 10) between ? and ?)) "
				+ "where p.isvalide = '0' group by p.id, p.realname, p.positionname";
		PreparedStatement ps = conn.prepareStatement(sql);
		ps.setString(1, kssj);
		ps.setString(2, jssj);
		ps.setString(3, kssj);
		ps.setString(4, jssj);
		return ps.executeQuery();
	}

	/**
	 * 节假日加班统计：ID, REALNAME, POSITIONNAME, BM 部门, BMCODE 部门代码, JBRQ 加班日期, JBTS 加班天数
	 */
	public static ResultSet getJdjbts(Connection conn, String kssj, String jssj) throws SQLException {
		PreparedStatement ps = conn.prepareStatement("select p.id, p.realname, coalesce(p.positionname, '') as positionname, coalesce(d.depname, '') as bm, d.depcode as bmcode, "
				+ "group_concat(k.jbrq separator ',') as jbrq, count(k.oid) as jbts "
				+ "from oms_person p join oms_department d on p.depid = d.id "
				+ "left join WIMS_KQB k on k.createperson = p.id and k.kqlx = '1' and k.status = '4' and k.isdelete = '0' "
				+ "and k.jblb in ('1','2','6','7') and left(k.jbrq, 10) between ? and ? "
				+ "where p.isvalide = '0' group by p.id, p.realname, p.positionname, d.depname, d.depcode");
		ps.setString(1, kssj);
		ps.setString(2, jssj);
		return ps.executeQuery();
	}
}
