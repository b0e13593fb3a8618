-- Stand-in server data of the admin screens: commission rates on the accounts, the letter of each
-- coordinator (and sub-coordinator) that names its branch codes, and payments to the provider.
ALTER TABLE users ADD COLUMN IF NOT EXISTS l2p DECIMAL(6,2) NOT NULL DEFAULT 0;
ALTER TABLE users ADD COLUMN IF NOT EXISTS s3p DECIMAL(6,2) NOT NULL DEFAULT 0;
ALTER TABLE users ADD COLUMN IF NOT EXISTS d4p DECIMAL(6,2) NOT NULL DEFAULT 0;
ALTER TABLE users ADD COLUMN IF NOT EXISTS p3p DECIMAL(6,2) NOT NULL DEFAULT 0;

-- a coordinator's branches are coded letter + number (A001, A002, ...); coordinator 0 is the
-- admin's own series; a sub-coordinator's letter is its parent's letter + a number
CREATE TABLE coordinator_letter (
  coordinator_id INT PRIMARY KEY,
  letter VARCHAR(4) NOT NULL UNIQUE
);

INSERT INTO coordinator_letter (coordinator_id, letter) VALUES (0, 'A'), (3, 'B'), (4, 'B1');

-- coord1's commission: 15% of the L2 games (and S2, EZ2), 30% of S3/L3, 4D and Pick 3
UPDATE users SET l2p = 15, s3p = 30, d4p = 30, p3p = 30 WHERE iduser = 3;

-- the provider is owed this share of the gross sales
CREATE TABLE provider_setting (
  rate DECIMAL(6,4) NOT NULL
);

INSERT INTO provider_setting (rate) VALUES (0.05);

-- payments to the provider (type PAID)
CREATE TABLE provider_transaction (
  id INT AUTO_INCREMENT PRIMARY KEY,
  type VARCHAR(20) NOT NULL,
  amount DECIMAL(12,2) NOT NULL,
  txn_date DATE NOT NULL,
  notes VARCHAR(200) NOT NULL DEFAULT ''
);
