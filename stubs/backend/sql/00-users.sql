-- Stand-in server data: branches and accounts, with the seeded accounts of every role.
CREATE TABLE branch (
  idbranch INT AUTO_INCREMENT PRIMARY KEY,
  code VARCHAR(20) NOT NULL DEFAULT '',
  name VARCHAR(100) NOT NULL DEFAULT '',
  address VARCHAR(200) NOT NULL DEFAULT '',
  cluster VARCHAR(10) NOT NULL DEFAULT '3',
  amount DECIMAL(12,2) NOT NULL DEFAULT 0
);

CREATE TABLE users (
  iduser INT AUTO_INCREMENT PRIMARY KEY,
  fname VARCHAR(60) NOT NULL DEFAULT '',
  lname VARCHAR(60) NOT NULL DEFAULT '',
  mname VARCHAR(60) NOT NULL DEFAULT '',
  username VARCHAR(60) NOT NULL UNIQUE,
  password VARCHAR(60) NOT NULL,
  position VARCHAR(30) NOT NULL DEFAULT 'Teller',
  status VARCHAR(20) NOT NULL DEFAULT 'Active',
  macno VARCHAR(40) NOT NULL DEFAULT '',
  idbranch INT,
  cluster VARCHAR(10) NOT NULL DEFAULT '3',
  tellerdata VARCHAR(60) NOT NULL DEFAULT '',
  dob DATE,
  coordinator_id INT NOT NULL DEFAULT 0,
  sub_coordinator_id INT NOT NULL DEFAULT 0,
  is_coordinator TINYINT NOT NULL DEFAULT 0,
  is_sub_coordinator TINYINT NOT NULL DEFAULT 0,
  parent_coordinator_id INT NOT NULL DEFAULT 0
);

INSERT INTO branch (idbranch, code, name, address) VALUES
  (1, 'A001', 'Main Branch', 'Market Road');

-- 1 admin, 2 teller (assigned to coordinator 3), 3 coordinator, 4 sub-coordinator under 3,
-- 5 second teller (under sub-coordinator 4), 6 supervisor of teller 7
INSERT INTO users (iduser, fname, lname, username, password, position, idbranch, tellerdata,
                   coordinator_id, sub_coordinator_id, is_coordinator, is_sub_coordinator, parent_coordinator_id) VALUES
  (1, 'Ada', 'Admin', 'admin', 'admin123', 'Admin', 1, '1', 0, 0, 0, 0, 0),
  (2, 'Tina', 'Teller', 'teller1', 'teller123', 'Teller', 1, '2', 3, 0, 0, 0, 0),
  (3, 'Carl', 'Coord', 'coord1', 'coord123', 'Coordinator', 1, '3', 0, 0, 1, 0, 0),
  (4, 'Sara', 'Sub', 'sub1', 'sub123', 'Sub-Coordinator', 1, '4', 3, 0, 0, 1, 3),
  (5, 'Tom', 'Teller', 'teller2', 'teller223', 'Teller', 1, '5', 3, 4, 0, 0, 0),
  (6, 'Sam', 'Super', 'super1', 'super123', 'Supervisor', 1, '6', 0, 0, 0, 0, 0),
  (7, 'Ula', 'Teller', 'teller3', 'teller323', 'Teller', 1, '7', 6, 0, 0, 0, 0);
ALTER TABLE branch ALTER COLUMN idbranch RESTART WITH 2;
ALTER TABLE users ALTER COLUMN iduser RESTART WITH 8;
