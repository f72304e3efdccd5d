-- 004_wims 启动时执行（可重复执行）：SQL Server 表值函数 f_getJbqjts、f_getJdjbts（加班请假汇总、节假日加班统计）
CREATE ALIAS IF NOT EXISTS f_getJbqjts FOR "com.priravan.framework.wims.util.KqTableFunctions.getJbqjts";
CREATE ALIAS IF NOT EXISTS f_getJdjbts FOR "com.priravan.framework.wims.util.KqTableFunctions.getJdjbts";
-- 发信邮箱：SendMail 向 WIMS_MBOX_INFO 各行所指的 SMTP 主机发信；本机 127.0.0.1 由 GreenMail 接收（端口见设置 wims.mail.port）
CREATE TABLE IF NOT EXISTS WIMS_MBOX_INFO (id VARCHAR(36) PRIMARY KEY, host VARCHAR(255), username VARCHAR(255), password VARCHAR(255));
MERGE INTO WIMS_MBOX_INFO (id, host, username, password) KEY (id) VALUES ('wims-local-mbox', '127.0.0.1', 'wims@localhost.localdomain', 'wims');
