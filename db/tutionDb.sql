-- The database and table that Demo.aiyyo reads, in their plainest form.
CREATE DATABASE IF NOT EXISTS tutionDb;
USE tutionDb;
CREATE TABLE IF NOT EXISTS user_main (
    User_id INT,
    FName VARCHAR(255)
);
-- The demo connects over TCP as root with the password DB_PASSWORD; root keeps its socket login.
ALTER USER root@localhost IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('DB_PASSWORD');
