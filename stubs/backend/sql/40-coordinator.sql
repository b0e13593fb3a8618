-- Stand-in server data of the coordinator hubs: each coordinator's letter and commission rates
-- (also a teller's rates, shown on the teller list), and the money the owner sends to or collects
-- from a coordinator (the coordinator balance).
ALTER TABLE users ADD COLUMN IF NOT EXISTS letter VARCHAR(5) NOT NULL DEFAULT '';
ALTER TABLE users ADD COLUMN IF NOT EXISTS l2p DOUBLE NOT NULL DEFAULT 15;
ALTER TABLE users ADD COLUMN IF NOT EXISTS s3p DOUBLE NOT NULL DEFAULT 30;
ALTER TABLE users ADD COLUMN IF NOT EXISTS d4p DOUBLE NOT NULL DEFAULT 30;
ALTER TABLE users ADD COLUMN IF NOT EXISTS p3p DOUBLE NOT NULL DEFAULT 30;

UPDATE users SET letter = 'C' WHERE iduser = 3;
UPDATE users SET letter = 'S' WHERE iduser = 4;

-- type 'send' (owner to coordinator) or 'collect' (coordinator to owner)
CREATE TABLE coordinator_transaction (
  id INT AUTO_INCREMENT PRIMARY KEY,
  coordinator_id INT NOT NULL,
  type VARCHAR(10) NOT NULL,
  amount DECIMAL(12,2) NOT NULL,
  txdate DATE NOT NULL
);
