-- Stand-in server data for a teller's accounts: expense types, the expenses charged to users, e-load
-- requests and the salary a day's gross earns. Remittances go in the shared remit table.
CREATE TABLE expense_type (
  idexpense INT AUTO_INCREMENT PRIMARY KEY,
  expensename VARCHAR(60) NOT NULL,
  editableamount TINYINT NOT NULL DEFAULT 1,
  defaultamount DECIMAL(12,2) NOT NULL DEFAULT 0,
  advance TINYINT NOT NULL DEFAULT 0
);

-- advance 1: the user owes it back, so it shows on the statement of account
INSERT INTO expense_type (expensename, editableamount, defaultamount, advance) VALUES
  ('Allowance', 1, 0, 0),
  ('Food Allowance', 1, 0, 0),
  ('Fare', 1, 0, 0),
  ('Daily Rental', 1, 0, 0),
  ('Penalty', 1, 0, 0),
  ('Birthday', 1, 0, 0),
  ('Mortuary', 1, 0, 0),
  ('Incident', 1, 0, 0),
  ('Others', 1, 0, 0),
  ('Cash Advances', 1, 0, 1),
  ('LOAD', 1, 0, 1);

CREATE TABLE user_expense (
  iduserexpense INT AUTO_INCREMENT PRIMARY KEY,
  iduser INT NOT NULL,
  expensename VARCHAR(60) NOT NULL,
  amount DECIMAL(12,2) NOT NULL,
  amountpaid DECIMAL(12,2) NOT NULL DEFAULT 0,
  date DATE NOT NULL,
  status VARCHAR(20) NOT NULL DEFAULT 'Approved'
);

-- a teller's e-load request; an approved one uses up part of the 250 allowance
CREATE TABLE eload (
  idload INT AUTO_INCREMENT PRIMARY KEY,
  iduser INT NOT NULL,
  date DATE NOT NULL,
  amount DECIMAL(12,2) NOT NULL,
  mobileno VARCHAR(30) NOT NULL DEFAULT '',
  status VARCHAR(20) NOT NULL DEFAULT 'Pending'
);

-- the salary of a day whose gross falls in [gross_from, gross_to)
CREATE TABLE salary_bracket (
  gross_from DECIMAL(12,2) NOT NULL,
  gross_to DECIMAL(12,2) NOT NULL,
  salary DECIMAL(12,2) NOT NULL
);

INSERT INTO salary_bracket (gross_from, gross_to, salary) VALUES
  (0, 1000, 0),
  (1000, 3000, 150),
  (3000, 6000, 300),
  (6000, 999999999, 500);
