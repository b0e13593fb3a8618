-- Stand-in server data of the coordinator hubs: the money the owner sends to or collects from a
-- coordinator (the coordinator balance). The commission rates and letters are the admin screens'
-- (90-admin.sql).
-- type 'send' (owner to coordinator) or 'collect' (coordinator to owner)
CREATE TABLE coordinator_transaction (
  id INT AUTO_INCREMENT PRIMARY KEY,
  coordinator_id INT NOT NULL,
  type VARCHAR(10) NOT NULL,
  amount DECIMAL(12,2) NOT NULL,
  txdate DATE NOT NULL
);
