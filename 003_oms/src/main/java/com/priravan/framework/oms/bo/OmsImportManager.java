/*
 * Reads people from the first sheet of an Excel workbook with the jxl library and saves each one
 * as an OmsPerson linked to a single department. importExcelPerson opens the file, checks the
 * column count, then walks the data rows. For each row, createPerson maps the first 17 cells onto
 * a new person, and each row with a login name is saved through the shared OmsDao together with an
 * OmsPersonDep link. The dao must be set through setDao before importing.
 */
package com.priravan.framework.oms.bo;

import com.priravan.common.utils.MD5Util;
import com.priravan.framework.oms.dao.OmsDao;
import com.priravan.framework.oms.pojo.OmsDepartment;
import com.priravan.framework.oms.pojo.OmsPerson;
import com.priravan.framework.oms.pojo.OmsPersonDep;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import jxl.Cell;
import jxl.DateCell;
import jxl.Sheet;
import jxl.Workbook;

/**
 * oms 模块导入业务处理实现类
 */
public class OmsImportManager implements IOmsImportManager {

	/**数据库访问数据对象*/
	private OmsDao dao;

	/**
	 * @return the dao
	 */
	public OmsDao getDao() {
		return dao;
	}

	/**
	 * @param dao the dao to set
	 */
	public void setDao(OmsDao dao) {
		this.dao = dao;
	}

	/**
	 * 批量导入人员
	 * @param filePath 导入文件路径
	 * @param departmentId 导入人员所属部门id
	 * @return String 执行结果：全部导入为空串，列数不符为 COLUMN_COUNT，遇到已存在的登录名时为该登录名
	 */
	@Override
	public String importExcelPerson(String filePath, String departmentId) {

		// Stays empty unless a duplicate login name ends the loop, so an empty result means every
		// non-blank row was saved.
		String batchImportResult="";

		InputStream in  = null;
		Workbook workbook = null;

		try {
			in  = new FileInputStream(filePath);
			workbook= Workbook.getWorkbook(in);
			Sheet sheet = workbook.getSheet(0);
			int column = sheet.getColumns(); //列数
			// createPerson reads indexes 0 to 16, so a 16-column sheet returns COLUMN_COUNT before
			// anything is saved; columns past the 17th are read but ignored.
			if (!(column >= 17)) {
				return "COLUMN_COUNT";
			}

			int rows = sheet.getRows(); //行数
			// Looked up once, because every imported person joins the same department and its ouid
			// is copied into each link.
			OmsDepartment omsDepartment = dao.getDepartmentByUid(departmentId);
			// Starts at 1 so header row 0 is skipped.
			for (int i=1; i<rows; i++) {
				Cell[] cells = new Cell[column]; // 行尾的空单元格也按空值读出
				for (int j=0; j<column; j++) {
					cells[j] = sheet.getCell(j, i);
				}
				OmsPerson omsPerson = createPerson(cells);
				// 空行不导入
				if ("".equals(omsPerson.getLoginname())) {
					continue;
				}
				// 登录名已存在时停止导入，返回该登录名
				if (dao.findPersonByLoginname(omsPerson.getLoginname()) != null) {
					batchImportResult = omsPerson.getLoginname();
					break;
				}
				// The person is saved first so that its id is available for the department link
				// built next.
				dao.save(omsPerson);
				OmsPersonDep omsPersonDep  = new OmsPersonDep();
				omsPersonDep.setPersonid(omsPerson.getId());
				omsPersonDep.setDepartmentid(departmentId);
				omsPersonDep.setOuid(omsDepartment.getOuid());

				dao.save(omsPersonDep);
			}
		}  catch (Exception e) {
			// Any failure, such as an unreadable file or a dao error, is rethrown unchecked after
			// the finally block has closed the workbook and stream.
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			if (workbook !=null) {
	 			workbook.close();
	 		}
			try {
				if (in != null)

				in.close();
			} catch (IOException e) {

				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}

		return batchImportResult;
	}

	/**创建person*/
	private OmsPerson createPerson(Cell[] cells) {

		OmsPerson omsPerson = new OmsPerson();

		omsPerson.setLoginname(cells[0].getContents()); // 登录名

		// A blank password cell leaves the password unset; otherwise only the MD5Util.encode
		// result is stored.
		String tempPassword = cells[1].getContents();//密码
		if (tempPassword!=null && !"".equals(tempPassword)) {
			String password = MD5Util.encode(tempPassword); // 密码
			omsPerson.setPassword(password);
		}

		omsPerson.setRealname(cells[2].getContents()); //名字
		omsPerson.setPositionname(cells[3].getContents()); //职务

		omsPerson.setLinktel(cells[4].getContents()); // 联系电话

		// Only the exact text 女 gives 1; any other value, including an empty cell, gives 0.
		Long sex = cells[5].getContents().equals("女") ? 1L : 0L;
		omsPerson.setSex(sex); // 性别

		omsPerson.setLinkmobile(cells[6].getContents()); //移动电话
		omsPerson.setLinkemail(cells[7].getContents()); // email地址

		// Dates are taken only from cells jxl reads as dates, so a date typed as text leaves the
		// field null.
		if (cells[8] instanceof DateCell) {
			omsPerson.setBirthday(((DateCell)cells[8]).getDate()); // 生日
		}

		omsPerson.setEducation(cells[9].getContents()); //学历
		omsPerson.setNation(cells[10].getContents()); // 民族
		omsPerson.setZzmm(cells[11].getContents()); // 政治面貌

		// Maps 在编 to 1, 聘用 to 2 and anything else to 0.
		Long zbpy = 0L;
		String personZbpy = cells[12].getContents();
		if (personZbpy.equals("在编")) {
			zbpy = 1L;
		} else if (personZbpy.equals("聘用")) {
			zbpy = 2L;
		}
		omsPerson.setZbpy(zbpy); //在编聘用

		omsPerson.setBusiness(cells[13].getContents()); //专业

		if (cells[14] instanceof DateCell) {
			omsPerson.setWorktime(((DateCell)cells[14]).getDate()); //工作时间
		}
		if (cells[15] instanceof DateCell) {
			omsPerson.setPartytime(((DateCell)cells[15]).getDate()); //入党时间
		}

		omsPerson.setKqcode(cells[16].getContents()); //考勤号

		// Every imported person gets the current time, certify 0 and isvalide 0, whatever the
		// sheet says.
		omsPerson.setModifytime(new Date()); //修改时间
		omsPerson.setCertify(0L);  //实名认证
		omsPerson.setIsvalide(0L); //是否有效

		return omsPerson;
	}
}
