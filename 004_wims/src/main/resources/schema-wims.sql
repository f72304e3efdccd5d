-- 004_wims 启动时执行（可重复执行）：SQL Server 表值函数 f_getJbqjts、f_getJdjbts（加班请假汇总、节假日加班统计）
CREATE ALIAS IF NOT EXISTS f_getJbqjts FOR "com.priravan.framework.wims.util.KqTableFunctions.getJbqjts";
CREATE ALIAS IF NOT EXISTS f_getJdjbts FOR "com.priravan.framework.wims.util.KqTableFunctions.getJdjbts";
