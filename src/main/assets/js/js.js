<meta name="viewport" content="width=device-width, initial-scale=1"><style>img{max-width:100%;}</style>
