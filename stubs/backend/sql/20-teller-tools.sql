-- Stand-in server data (part of the stand-in for the chain's server): a teller's rental expense
-- lines and the control numbers tellers save.
CREATE TABLE rental_expense (
  idrental INT AUTO_INCREMENT PRIMARY KEY,
  iduser INT NOT NULL,
  account VARCHAR(60) NOT NULL,
  amount DECIMAL(12,2) NOT NULL DEFAULT 0,
  description VARCHAR(200) NOT NULL DEFAULT '',
  rdate DATE NOT NULL
);

-- a teller's control on one number for one draw: the limit (amount) and overall limit (amountall)
-- of the number, and its S3 limit (s3amount) and S3 overall limit (amountalls3)
CREATE TABLE control_number (
  idcontrol INT AUTO_INCREMENT PRIMARY KEY,
  iduser INT NOT NULL,
  idbranch INT,
  gametype VARCHAR(20) NOT NULL,
  drawtime VARCHAR(10) NOT NULL,
  drawdate DATE NOT NULL,
  number VARCHAR(20) NOT NULL,
  amount DECIMAL(12,2) NOT NULL DEFAULT 0,
  amountall DECIMAL(12,2) NOT NULL DEFAULT 0,
  s3amount DECIMAL(12,2) NOT NULL DEFAULT 0,
  amountalls3 DECIMAL(12,2) NOT NULL DEFAULT 0
);
